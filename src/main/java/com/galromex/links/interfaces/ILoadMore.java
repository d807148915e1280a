/*
 * Declares one no-argument callback, OnLoadMore, for implementers to supply.
 */
package com.galromex.links.interfaces;

public interface ILoadMore {
    void OnLoadMore();
}

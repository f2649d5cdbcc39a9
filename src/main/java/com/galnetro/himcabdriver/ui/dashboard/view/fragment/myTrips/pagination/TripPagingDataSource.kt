/*
 * Backs the paged trip list: each load fetches one page index of the driver's trips from HimcabApi
 * and wraps its content with neighbour keys, which are plain page indices. getRefreshKey picks the
 * index to reload from after invalidation.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabrider.ui.enums.TripType

/**
 * Pages the driver's trips from page 0, ten at a time. A null filter is sent as an empty value,
 * which means "all".
 */
class TripPagingDataSource(
    private val api: HimcabApi,
    private val userId: String,
    private val status: TripStatus?,
    private val type: TripType?,
    private val paymentMode: PaymentMode?
) : PagingSource<Int, ContentItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentItem> {
        // Key 2, for example, gives prevKey 1, and nextKey 3 unless the reply marks itself last.
        val page = params.key ?: 0
        return try {
            val data = api.getAllTripForDriver(
                userId, page, PAGE_SIZE,
                paymentMode?.name ?: "", type?.name ?: "", status?.name ?: ""
            ).data
            LoadResult.Page(
                data = data.content,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (data.last) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception becomes an Error result, which the library reports as an Error load
            // state.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ContentItem>): Int? {
        // Returns the prevKey + 1 of the page nearest the anchor, which is that page's own index.
        // On page 0 this is null, so the reload starts at page 0.
        return state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}

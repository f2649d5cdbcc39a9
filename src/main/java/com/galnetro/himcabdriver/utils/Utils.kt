/*
 * Stateless helpers for a null-safe collection check, a network check, Glide image loading for
 * data binding, RecyclerView and ProgressBar extensions, and theme attribute lookup. @JvmStatic
 * members can be called as static methods from Java and binding code. The typealiases name
 * callback shapes.
 */
package com.galnetro.himcabdriver.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

typealias ClickListener<T> = (T) -> Unit
typealias CheckChangedListener<T> = (Boolean) -> Unit
typealias NoNetworkListener<T> = () -> Unit

object Utils {

    fun <E> isEmpty(e: Collection<E>?): Boolean {
        return e == null || e.isEmpty()
    }

    /**
     * True only when the active network reports Wi-Fi, cellular or Ethernet transport. No
     * connectivity service, no active network or no capabilities all give false.
     */
    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.run {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
                result = when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        }
        return result
    }

    /**
     * Data-binding adapter for the setImageUrl attribute. post defers the load to the view's
     * message queue, and the application context ties the request to the app instead of a screen.
     */
    @BindingAdapter("setImageUrl")
    @JvmStatic
    fun ImageView.loadImage(imageUrl: String?) {
        post {
           Glide.with(context.applicationContext)
               .load(imageUrl).into(this)
        }
    }

    // Screens also call it as a plain function: Utils.loadImage(view, url).
    @JvmName("loadImageInto") fun loadImage(view: ImageView, imageUrl: String?) = view.loadImage(imageUrl)

    /**
     * Returns the first visible adapter position for linear or grid layouts (GridLayoutManager is
     * a LinearLayoutManager), or null for any other layout manager.
     */
    fun RecyclerView.getCurrentVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int? {
        return when (layoutManager) {
            is LinearLayoutManager -> {
                (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
            is GridLayoutManager -> {
                (this.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            }
            else -> null
        }
    }

    fun ProgressBar.show() {
        visibility = View.VISIBLE
    }

    fun ProgressBar.hide() {
        visibility = View.GONE
    }

    /**
     * Resolves a theme attribute, following references, and returns its raw data, such as a color
     * int. An attribute the theme lacks throws IllegalArgumentException naming the resource.
     */
    fun getTheme(context: Context, attributeResId: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attributeResId, value, true)) {
            throw IllegalArgumentException(
                context.resources.getResourceName(
                    attributeResId
                )
            )
        }
        return value.data
    }
}

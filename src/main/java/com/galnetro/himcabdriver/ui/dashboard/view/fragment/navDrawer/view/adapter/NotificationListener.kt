/*
 * Wraps a lambda so notification rows can report a tapped item through onClick.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter

import com.galnetro.himcabdriver.ui.dashboard.model.NotificationDetails

class NotificationListener(val clicklistener: (notification: NotificationDetails) -> Unit) {
    fun onClick(notification: NotificationDetails) = clicklistener(notification)
}

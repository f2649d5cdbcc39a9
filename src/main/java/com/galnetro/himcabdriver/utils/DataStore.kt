package com.galnetro.himcabdriver.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The delegate keeps one DataStore per process for the file, whichever context asks.
private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(USER_PREFERENCE)

fun getDataStore(context: Context): DataStore<Preferences> = context.userDataStore

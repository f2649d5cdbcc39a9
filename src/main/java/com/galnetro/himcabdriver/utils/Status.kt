/*
 * The three states a Resource reports: done, failed or in progress.
 */
package com.galnetro.himcabdriver.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

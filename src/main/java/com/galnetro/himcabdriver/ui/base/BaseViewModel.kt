/*
 * Base ViewModel that keeps the repository given by its subclass.
 */
package com.galnetro.himcabdriver.ui.base

import androidx.lifecycle.ViewModel
import com.galnetro.himcabdriver.repository.BaseRepository

abstract class BaseViewModel(
    private val repository: BaseRepository
) :ViewModel(){

}

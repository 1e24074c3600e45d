/*
 * Supplies a ViewModelProvider factory that always builds a CategoryViewModel from the held
 * Application and Session, whatever class is requested, and casts the result unchecked to the
 * requested type.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.pridetix.tribeinfluencer.manager.Session
import co.pridetix.tribeinfluencer.v2.viewmodels.CategoryViewModel

class CategoryViewModelFactory(private val context: Application, private val session: Session) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CategoryViewModel(context, session) as T
    }
}

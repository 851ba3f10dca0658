/*
 * Supplies ExploreViewModel to ViewModelProvider. Every create call builds one around the single
 * ExploreRepository held by the factory and casts it to the requested T.
 */
package com.privero.news.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.privero.news.data.repository.ExploreRepository
import com.privero.news.data.viewModel.ExploreViewModel

class ExploreFactory(private val repository: ExploreRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ExploreViewModel(repository) as T
}

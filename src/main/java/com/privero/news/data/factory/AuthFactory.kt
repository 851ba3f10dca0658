/*
 * Supplies AuthViewModel to ViewModelProvider. Each create call wraps the one AuthRepository given
 * to the factory, and the result is cast to whatever T was requested.
 */
package com.privero.news.data.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.privero.news.data.repository.AuthRepository
import com.privero.news.data.viewModel.AuthViewModel

class AuthFactory(private val repository: AuthRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthViewModel(repository) as T
}

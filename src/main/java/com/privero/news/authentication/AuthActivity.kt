/*
 * Auth host of theme "001", as the tests' HOSTS table pairs it: it only inflates activity_auth.
 */
package com.privero.news.authentication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privero.news.R

class AuthActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}

package com.privero.news.template1

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privero.news.R
import com.privero.news.util.Ads

/**
 * Host of template "001": the nav host of main_navigation, whose screens hold their own menus.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        Ads(this).showOpenAds()
    }
}

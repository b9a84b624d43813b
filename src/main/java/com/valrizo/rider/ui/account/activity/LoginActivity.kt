/*
 * Hosts the login and register fragments in one container and shows the page named by the "type"
 * extra, which defaults to "login". When a cached token exists and the login page is requested, it
 * starts MainActivity and finishes. finish does not end onCreate, so the layout and fragments are
 * still set up. showPage switches pages by tag and updates the title, and registration with
 * AppManager spans onCreate to onDestroy.
 */
package com.valrizo.rider.ui.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.valrizo.rider.MainActivity
import com.valrizo.rider.R
import com.valrizo.rider.ui.account.fragment.LoginFragment
import com.valrizo.rider.ui.account.fragment.RegisterFragment
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.valrizo.rider.app.AppManager
import com.valrizo.rider.util.CacheManager

/**
 * 登录和注册的Activity
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    @Inject
    lateinit var appManager: AppManager

    /**
     * Expected values are "login" and "register"; any other value shows the register fragment and
     * leaves the title as the layout sets it.
     */
    var pageType = "login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appManager.addActivity(this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
        pageType = "login"
        val bundle = intent?.extras
        bundle?.run {
            // The two-argument getString returns "login" both when the key is absent and when it
            // maps to null.
            pageType = this.getString("type", "login")
        }
        if (CacheManager.instance.getToken().isNotEmpty() && pageType == "login") {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        setContentView(R.layout.activity_account)
        initView()
    }

    fun initView() {
        findViewById<View>(R.id.back)!!.setOnClickListener {
            finish()
        }

        // A recreated activity finds both fragments restored and adds neither again.
        val loginFragment = supportFragmentManager.findFragmentByTag("login") ?: LoginFragment()
        val registerFragment = supportFragmentManager.findFragmentByTag("register") ?: RegisterFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (!loginFragment.isAdded) fragmentTransaction.add(R.id.content, loginFragment, "login")
        if (!registerFragment.isAdded) fragmentTransaction.add(R.id.content, registerFragment, "register")
        // Both are hidden first so that exactly one ends visible, whatever state a restored
        // activity had.
        fragmentTransaction.hide(registerFragment)
        fragmentTransaction.hide(loginFragment)
        if (pageType == "login") {
            // commitNow applies the transaction before returning, so the chosen page is in place
            // when onCreate ends.
            fragmentTransaction.show(loginFragment).commitNow()
        } else {
            fragmentTransaction.show(registerFragment).commitNow()
        }
        when (pageType) {
            "login" -> {
                showTitle("欢迎登录蓝湾集市")
            }
            "register" -> {
                showTitle("实名认证")
            }
        }
    }

    fun showPage(tag: String) {
        when (tag) {
            "login" -> {
                showTitle("欢迎登录蓝湾集市")
            }
            "register" -> {
                showTitle("实名认证")
            }
        }
        val list = supportFragmentManager.fragments
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        list.forEach {
            fragmentTransaction.hide(it)
            // Every fragment is hidden and only those whose tag equals the given one are shown,
            // so an unknown tag leaves nothing visible.
            if (tag == it.tag) fragmentTransaction.show(it)
        }
        // Applied synchronously, so the new page is visible by the time the caller of showPage
        // regains control.
        fragmentTransaction.commitNow()
    }

    fun showTitle(text: String) {
        findViewById<TextView>(R.id.title)!!.text = text
    }

    /**
     * Pairs with addActivity in onCreate, so AppManager drops this activity before it is
     * destroyed.
     */
    override fun onDestroy() {
        appManager.remove(this)
        super.onDestroy()
    }
}

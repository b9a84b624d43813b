/*
 * Shows the accounts of one payee code type, read from the integer "type" extra, with a list page
 * and an add page stacked in one container. initView picks the type, creates or restores both
 * fragments and shows the list. showFragment later swaps the visible page by tag and resets the
 * header title. The activity registers with AppManager in onCreate and removes itself in
 * onDestroy.
 */
package com.valrizo.rider.ui.account.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.valrizo.rider.R
import com.valrizo.rider.enums.PayeeCodeType
import com.valrizo.rider.ui.account.fragment.AccountListFragment
import com.valrizo.rider.ui.account.fragment.AddAccountFragment
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import com.valrizo.rider.app.AppManager

/**
 * 账户类型Activity页面
 */
@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {
    @Inject
    lateinit var appManager: AppManager

    /**
     * Set only in initView from the intent extras; without extras it stays unset, and the first
     * read below throws UninitializedPropertyAccessException.
     */
    lateinit var payeeCodeType: PayeeCodeType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the remove call in onDestroy.
        appManager.addActivity(this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
        setContentView(R.layout.activity_account)
        initView()
    }

    fun initView() {
        findViewById<View>(R.id.back)!!.setOnClickListener {
            finish()
        }

        intent?.run {
            this.extras?.run {
                payeeCodeType = PayeeCodeType.fromType(this.getInt("type"))
            }
        }

        val accountListFragment = supportFragmentManager.findFragmentByTag("list") ?: AccountListFragment.newInstance(payeeCodeType.type)
        val addAccountFragment = supportFragmentManager.findFragmentByTag("add") ?: AddAccountFragment.factory(payeeCodeType.type)
        // Both fragments are added once under the tags "list" and "add", which showFragment looks
        // up by tag; a recreated activity finds them restored. The add page starts hidden.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Only the list fragment is checked, since both are added in the same transaction.
        if (!accountListFragment.isAdded) fragmentTransaction
            .add(R.id.content, accountListFragment, "list")
            .add(R.id.content, addAccountFragment, "add")
        // This part runs on every call, so after recreation the add page is hidden and the list is
        // shown again.
        fragmentTransaction
            .hide(addAccountFragment)
            .show(accountListFragment)
            .commit()

        showTitle("我的${payeeCodeType.text}")
    }

    fun showFragment(tag: String) {
        when (tag) {
            "list" -> {
                showTitle("我的${payeeCodeType.text}")
            }
            "add" -> {
                showTitle("添加收款码")
            }
        }
        // All fragments in the manager are hidden, then the first one whose tag matches is shown;
        // for "add" that hides the list and shows the add page. With no match, page is empty and
        // page[0] throws IndexOutOfBoundsException.
        val list = supportFragmentManager.fragments
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        list.forEach {
            fragmentTransaction.hide(it)
        }
        val page = list.filter {
            return@filter tag == it.tag
        }
        fragmentTransaction.show(page[0])
        // commit is asynchronous, so the swap is applied later on the main thread, not before this
        // method returns.
        fragmentTransaction.commit()
    }

    fun showTitle(text: String) {
        findViewById<TextView>(R.id.title)!!.text = text
    }

    override fun onDestroy() {
        appManager.remove(this)
        super.onDestroy()
    }
}

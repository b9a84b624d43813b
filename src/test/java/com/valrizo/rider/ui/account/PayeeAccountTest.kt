/*
 * Exercises AccountActivity, which holds an AccountListFragment tagged "list" and an
 * AddAccountFragment tagged "add" and switches between them as a payee code is added, edited or
 * deleted against a StubBackend. @Before logs in rider R1001 and @After stops the backend. The
 * Screen helper wraps one activity instance: it resolves both fragments once and reads the rows
 * from the list view model's LiveData, so each read sees the latest loaded value.
 */
package com.valrizo.rider.ui.account

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrizo.backend.StubBackend
import com.valrizo.rider.R
import com.valrizo.rider.TestSupport
import com.valrizo.rider.databinding.RecyclerItemAccountListBinding
import com.valrizo.rider.ui.account.activity.AccountActivity
import com.valrizo.rider.ui.account.fragment.AccountListFragment
import com.valrizo.rider.ui.account.fragment.AddAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rider R1001's payee codes (seeded: PC1 WeChat, PC2 Alipay): list, add with QR code, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class PayeeAccountTest {
    private lateinit var backend: StubBackend

    @Before
    fun logIn() {
        backend = TestSupport.startBackend()
        TestSupport.logIn(backend)
    }

    @After
    fun stopBackend() = backend.stop()

    private class Screen(val activity: AccountActivity) {
        // Both fragments are looked up when Screen is built; the casts throw if the activity has
        // not added both under these tags.
        val list = activity.supportFragmentManager.findFragmentByTag("list") as AccountListFragment
        val add = activity.supportFragmentManager.findFragmentByTag("add") as AddAccountFragment
        // Throws while payeeCodes is still unset, so callers wait for it first, as open does.
        val rows get() = list.viewModel.payeeCodes.value!!

        /** The row view at [position], laid out as the screen would show it. */
        fun row(position: Int): View {
            val recycler = list.binding.root.findViewById<RecyclerView>(R.id.recyclerView)!!
            // Robolectric runs no layout pass on its own, so the RecyclerView is measured and laid
            // out at 1080×1920 to bind its view holders; without this,
            // findViewHolderForAdapterPosition returns null and the !! throws.
            recycler.measure(0, 0)
            recycler.layout(0, 0, 1080, 1920)
            return recycler.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    /** The account screen for payee type [type] (1 WeChat, 2 Alipay), its list loaded. */
    private fun open(type: Int): Screen {
        // The "type" extra selects which kind of payee code the screen lists.
        val screen = Screen(Robolectric.buildActivity(AccountActivity::class.java, Intent().putExtra("type", type)).setup().get())
        TestSupport.waitUntil { screen.list.viewModel.payeeCodes.value != null }
        return screen
    }

    @Test
    fun anAddedWeChatCodeShowsInTheWeChatListAndNotInTheAlipayList() {
        val screen = open(1)
        screen.list.binding.root.findViewById<View>(R.id.add_account)!!.performClick()
        TestSupport.waitUntil { screen.add.isVisible }
        assertTrue("请输入微信账号" in TestSupport.texts(screen.activity).joinToString())

        val page = screen.add.binding
        page.phoneInput.setText("李四")
        page.accountInput.setText("wx_lisi")
        TestSupport.pickImage(screen.activity, page.avatarImage, "code.png")
        // Submitting waits until the picked image has been uploaded and its URL is held in
        // imageUrl.
        TestSupport.waitUntil { !screen.add.viewModel.imageUrl.value.isNullOrEmpty() }
        page.submitText.performClick()
        // Two rows means the seeded PC1 plus the new one, and the list has to be visible again
        // after the submit.
        TestSupport.waitUntil { screen.rows.size == 2 && screen.list.isVisible }

        val added = screen.rows.single { it.Id != "PC1" }
        assertEquals(listOf("wx_lisi", "李四", 1), listOf(added.Account, added.RiderName, added.AccountType))
        assertTrue(added.PayeeCode.substringAfterLast('/').startsWith("23-")) // the WeChat code upload type
        assertTrue("微信账号：wx_lisi" in TestSupport.texts(screen.activity))

        // A second screen for type 2 shows that the new row is filtered out by account type.
        val ali = open(2)
        assertEquals(listOf("PC2"), ali.rows.map { it.Id })
        assertTrue("我的支付宝" in TestSupport.texts(ali.activity))
        assertFalse(TestSupport.texts(ali.activity).any { "微信" in it })
    }

    @Test
    fun editingARowKeepsItsIdAndDeletingARowRemovesIt() {
        val screen = open(1)
        // Tapping a row opens the add page, prefilled for editing.
        screen.row(0).performClick()
        TestSupport.waitUntil { screen.add.isVisible }
        assertEquals("wx_zhangsan", screen.add.binding.accountInput.text.toString())
        assertEquals("张三", screen.add.binding.phoneInput.text.toString())

        screen.add.binding.accountInput.setText("wx_zhangsan2")
        screen.add.binding.submitText.performClick()
        TestSupport.waitUntil { screen.list.isVisible && screen.rows.any { it.Account == "wx_zhangsan2" } }
        // The edit updates the row in place: there is still only PC1 and no new id.
        assertEquals(listOf("PC1"), screen.rows.map { it.Id })

        // Deletion is the row's actionText button, reached through the row view's data binding.
        DataBindingUtil.getBinding<RecyclerItemAccountListBinding>(screen.row(0))!!.actionText.performClick()
        TestSupport.waitUntil { screen.rows.isEmpty() }
        assertFalse(TestSupport.texts(screen.activity).any { "wx_zhangsan" in it })
        val before = screen.list.viewModel.payeeCodes.value
        screen.list.loadData() // the backend no longer has it
        // A reference check detects a fresh LiveData value even when the reloaded list equals the
        // previous empty one.
        TestSupport.waitUntil { screen.list.viewModel.payeeCodes.value !== before }
        assertEquals(emptyList<Any>(), screen.rows)
    }

    @Test
    fun aRecreatedAccountScreenKeepsOneListAndOneAddPage() {
        val controller = Robolectric.buildActivity(AccountActivity::class.java, Intent().putExtra("type", 1)).setup()
        // Recreation restores the fragments from saved state; the filtered tag list shows the
        // activity adds no second copies.
        controller.recreate()
        val pages = controller.get().supportFragmentManager.fragments.map { it.tag }.filter { it == "list" || it == "add" }
        assertEquals(listOf("list", "add"), pages)
    }
}

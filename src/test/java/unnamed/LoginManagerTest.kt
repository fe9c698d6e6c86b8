/*
 * Robolectric tests of LoginManager's saved-account list and owner-permission flag. They run
 * against a KeyValueStore that is emptied before each test, after MMKV is initialised with the
 * test application.
 */
package unnamed

import com.tencent.mmkv.MMKV
import lvcc.chargepile.cloud.common.entity.UserAccountInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        KeyValueStore.clear()
    }

    /**
     * Builds an account whose fields all carry n, with the given time first, so the ids read "u1",
     * "u2" and so on.
     */
    private fun account(n: Int, time: Long) = UserAccountInfoEntity(time, "u$n", "name$n", "1380000000$n", "t$n")

    @Test
    fun savedAccountsKeepTheTenMostRecentNewestFirst() {
        for (n in 1..12) {
            LoginManager.saveAccount(account(n, 1000L + n))
        }
        val ids = LoginManager.getAccountList().map { it.userId }
        // Twelve saves with times 1001 to 1012 leave ten accounts, u12 down to u3; the two oldest,
        // u1 and u2, are gone.
        assertEquals((12 downTo 3).map { "u$it" }, ids)

        // Logging in again with a kept account replaces its entry and moves it to the front.
        LoginManager.saveAccount(account(5, 5000L))
        val after = LoginManager.getAccountList()
        // Re-saving an account already in the list must not push the list past ten or drop another
        // account.
        assertEquals(10, after.size)
        assertEquals("u5", after.first().userId)
        // Exactly one u5 entry remains, so the old entry was replaced rather than duplicated.
        assertEquals(1, after.count { it.userId == "u5" })
    }

    @Test
    fun ownerPermissionFlagReadsZeroUntilSet() {
        // The flag reads as an Int: 0 before it is ever set, and 1 after it is set to true.
        assertEquals(0, LoginManager.getHasCheckOwnerPermission())
        LoginManager.setHasCheckOwnerPermission(true)
        assertEquals(1, LoginManager.getHasCheckOwnerPermission())
    }
}

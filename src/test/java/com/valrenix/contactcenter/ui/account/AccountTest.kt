/*
 * Drives the account flows through the real screens under Robolectric: logging in and out from the
 * main toolbar, registering from the login screen and changing the password on the profile tab,
 * including their refused inputs. Each test builds activities by hand, fills fields and taps
 * buttons through the helpers at the bottom, then polls with waitUntil while calls to the stub
 * server complete. Some tests read the server's stored user afterwards to prove a refused request
 * changed nothing.
 */
package com.valrenix.contactcenter.ui.account

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.valrenix.contactcenter.AppTest
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.data.utils.PositionHelper
import com.valrenix.contactcenter.ui.home.HomeFragment
import com.valrenix.contactcenter.ui.login.LoginActivity
import com.valrenix.contactcenter.ui.main.MainActivity
import com.valrenix.contactcenter.ui.profile.ProfileFragment
import com.valrenix.contactcenter.ui.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    @Test
    fun logInFromToolbar() {
        // The controller is kept so the test can pause and resume MainActivity around the login
        // result.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The intent is kept because receiveResult below must match the request MainActivity
        // started.
        val (intent, login) = openLogin(main)
        submitLogin(login, "petugas", "rahasia")
        assertTrue(login.isFinishing)
        assertEquals("Budi Santoso", HawkStorage.getLoginData()?.name)

        // MainActivity is paused under the login screen and gets its result back before resuming.
        controller.pause()
        // The result code is whatever LoginActivity set before finishing; no data intent is sent
        // back.
        shadowOf(main).receiveResult(intent, shadowOf(login).resultCode, null)
        controller.resume()
        // Checked after resume: the greeting toast, the user header showing the name, and the
        // toolbar icon switched to logout.
        assertEquals("Selamat datang, Budi Santoso", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, main.binding.headerView.layoutUserInfo.visibility)
        assertEquals("Budi Santoso", main.binding.headerView.labelUserLogin.text.toString())
        assertEquals(R.drawable.ic_baseline_logout_24, signIcon(main))
        // The panic status arrives from a later server call, so it is polled until it reads off.
        waitUntil { main.viewModel.observePanicStatus().value?.latestStatus == "off" }
    }

    @Test
    fun logInRefusesEmptyFieldsWrongPasswordAndOtherLevels() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Empty fields are checked per field; the username error lands on input_email, the field
        // the username is typed into.
        submitLogin(login, "", "rahasia")
        assertEquals(login.getString(R.string.username_input_error), login.field(R.id.input_email).error)
        submitLogin(login, "petugas", "")
        assertEquals(login.getString(R.string.password_input_error), login.field(R.id.input_password).error)

        submitLogin(login, "petugas", "salah")
        assertEquals("Login gagal, silahkan coba lagi.", ShadowToast.getTextOfLatestToast())

        // operator logs in with a correct password yet is turned away with a dialog: the screen
        // stays open and no session is stored.
        submitLogin(login, "operator", "operator123")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.requireViewById<TextView>(android.R.id.message).text.startsWith("Akun anda tidak bisa"))
        assertFalse(login.isFinishing)
        assertNull(HawkStorage.getLoginData())
    }

    @Test
    fun logOutFromToolbar() {
        // The session is stored before MainActivity starts, so it comes up logged in.
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = (hostOf(main).childFragmentManager.primaryNavigationFragment as HomeFragment)
        // The sixth menu cell, index 5, is polled until its icon is offdutylogo.
        waitUntil { home.arrayListMenuCategory.getOrNull(5)?.iconDrawable == R.drawable.offdutylogo }

        tapSign(main)
        // Confirms the logout dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(HawkStorage.getLoginData())
        assertEquals(View.GONE, main.binding.headerView.layoutUserInfo.visibility)
        assertEquals(R.drawable.ic_baseline_login_24, signIcon(main))
        assertEquals(R.drawable.ic_menu, home.arrayListMenuCategory[5].iconDrawable)
        // The same icon now opens the login screen.
        tapSign(main)
        // nextStartedActivityForResult confirms LoginActivity was started for a result, as in
        // openLogin.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun registerFromLoginScreenThenLogIn() {
        val register = openRegister()
        // Region, then department, then position: the department field refuses to open before a
        // region is chosen, as the next test shows.
        choose(register.binding.textRegion, "Wilayah Kabupaten Selatan")
        choose(register.binding.textDepartment, "Bagian Hubungan Masyarakat")
        choose(register.binding.textPosisi, "Staf Humas")
        submitRegister(register, "baru", "sandi1", "sandi1")
        // Registering is asynchronous, so the test waits for the screen to finish before reading
        // the toast.
        waitUntil { register.isFinishing }
        assertEquals("Registrasi Sukses.", ShadowToast.getTextOfLatestToast())
        // The server stored position_id 5 for the chosen position.
        assertEquals(5, server.user("baru")!!.get("position_id").asInt)

        // The new account works at once with the password it was registered with.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        submitLogin(login, "baru", "sandi1")
        assertTrue(login.isFinishing)
        assertEquals("baru", HawkStorage.getLoginData()?.username)
    }

    @Test
    fun registerRefusesMissingChoicesBadFieldsAndTakenNames() {
        val register = openRegister()
        register.binding.textDepartment.performClick()
        assertEquals("Anda belum memilih Region ...", ShadowToast.getTextOfLatestToast())
        // The errors are read straight after the tap, with no waiting, so the click must set them
        // synchronously.
        submitRegister(register, "", "sandi1", "sandi1")
        assertEquals(register.getString(R.string.email_input_error), register.binding.inputRegEmail.error)
        submitRegister(register, "baru", "sandi1", "sandi2")
        assertEquals(register.getString(R.string.password_input_error_notmatch), register.binding.inputRegUlangiPassword.error)

        // A new region clears the department and position chosen under the old one.
        choose(register.binding.textRegion, "Wilayah Kota Utara")
        choose(register.binding.textDepartment, "Bagian Operasional")
        choose(register.binding.textPosisi, "Kepala Unit")
        choose(register.binding.textRegion, "Wilayah Kabupaten Selatan")
        assertEquals(register.getString(R.string.pilih_departemen), register.binding.textDepartment.text.toString())
        assertEquals(register.getString(R.string.pilih_posisi), register.binding.textPosisi.text.toString())

        choose(register.binding.textDepartment, "Bagian Operasional")
        choose(register.binding.textPosisi, "Petugas Lapangan")
        // petugas already exists on the server, so this registration must fail.
        submitRegister(register, "petugas", "sandi1", "sandi1")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Registrasi Gagal. Periksa kembali data anda." }
        assertFalse(register.isFinishing)
        // The existing account keeps its password, so the failed registration overwrote nothing.
        assertEquals("rahasia", server.user("petugas")!!.get("password").asString)
    }

    @Test
    fun changePasswordFromProfileTab() {
        logIn()
        val profile = openProfile()
        submitChangePass(profile, "rahasia", "baru123", "baru123")
        waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.success_change_pass_message) }
        // Concatenating all three fields checks in one assert that each was emptied after success:
        // any leftover character makes the string non-empty.
        assertEquals("", profile.binding.inputOldpass.text.toString() + profile.binding.inputNewpass.text + profile.binding.inputRenewpass.text)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The old password now fails and the new one logs in, proving the change reached the
        // server.
        submitLogin(login, "petugas", "rahasia")
        assertEquals("Login gagal, silahkan coba lagi.", ShadowToast.getTextOfLatestToast())
        submitLogin(login, "petugas", "baru123")
        assertTrue(login.isFinishing)
    }

    @Test
    fun changePasswordRefusesBadFieldsAndWrongOldPassword() {
        logIn()
        val profile = openProfile()
        val b = profile.binding
        // Validation runs field by field: empty old, empty new, empty repeat, then a repeat that
        // differs; each case puts its error on one field.
        submitChangePass(profile, "", "baru123", "baru123")
        assertEquals(profile.getString(R.string.input_oldpass_empty_error), b.inputOldpass.error)
        submitChangePass(profile, "rahasia", "", "baru123")
        assertEquals(profile.getString(R.string.input_newpass_empty_error), b.inputNewpass.error)
        submitChangePass(profile, "rahasia", "baru123", "")
        assertEquals(profile.getString(R.string.input_reinput_newpass_error), b.inputRenewpass.error)
        submitChangePass(profile, "rahasia", "baru123", "baru124")
        assertEquals(profile.getString(R.string.input_notmatch_newpass_error), b.inputRenewpass.error)
        assertEquals(View.GONE, b.progressbarView.visibility)

        // A wrong old password is refused: the failure toast appears, the typed old password stays
        // in its field, and the stored password is still rahasia.
        submitChangePass(profile, "salah", "baru123", "baru123")
        waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.failed_change_pass_message) }
        assertEquals("salah", b.inputOldpass.text.toString())
        assertEquals("rahasia", server.user("petugas")!!.get("password").asString)
    }

    @Test
    fun changePasswordWithoutSessionOpensLogin() {
        // No logIn here, so the screen has no session when the form is submitted.
        val profile = openProfile()
        submitChangePass(profile, "rahasia", "baru123", "baru123")
        // waitUntilStarted is given the fragment's activity, since started activities are recorded
        // on the activity, not the fragment.
        waitUntilStarted(profile.requireActivity(), LoginActivity::class.java)
    }

    /**
     * requireViewById throws if the id is absent, so a missing field fails the test at once.
     */
    private fun LoginActivity.field(id: Int) = requireViewById<EditText>(id)

    private fun hostOf(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * performIdentifierAction runs the menu item's action as a tap on the sign icon would.
     */
    private fun tapSign(main: MainActivity) = main.binding.homeToolbar.menu.performIdentifierAction(R.id.menu_sign, 0)

    /**
     * createdFromResId gives the drawable resource the first toolbar item's icon was made from, so
     * it can be compared with R.drawable ids.
     */
    private fun signIcon(main: MainActivity) = shadowOf(main.binding.homeToolbar.menu.getItem(0).icon).createdFromResId

    /** Taps the sign-in icon and launches LoginActivity with the intent MainActivity started for a result. */
    private fun openLogin(main: MainActivity): Pair<Intent, LoginActivity> {
        tapSign(main)
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        // LoginActivity is built from that same intent, so it starts with whatever extras
        // MainActivity put in.
        return intent to Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** Types the credentials, taps the login button and waits until the progress bar is gone again. */
    private fun submitLogin(login: LoginActivity, username: String, password: String) {
        login.field(R.id.input_email).setText(username)
        login.field(R.id.input_password).setText(password)
        login.requireViewById<View>(R.id.button_login).performClick()
        // If the bar is already hidden at the first check the wait ends at once, so this also
        // serves submits that never show it.
        waitUntil { login.requireViewById<View>(R.id.login_progressbar).visibility != View.VISIBLE }
    }

    /** MainActivity loads the positions; its login screen's "daftar" button opens RegisterActivity. */
    private fun openRegister(): RegisterActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls until PositionHelper holds two regions; the register tests pick between two region
        // names.
        waitUntil { PositionHelper.getAllRegion().size == 2 }
        val (_, login) = openLogin(main)
        login.requireViewById<View>(R.id.daftar_button).performClick()
        // RegisterActivity is built from the intent the daftar button started.
        return Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /** Taps a choice field and picks [name] from the dialog it opens. */
    private fun choose(field: View, name: String) {
        field.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val adapter = dialog.listView.adapter
        // first throws NoSuchElementException when no entry equals name, so a misspelled choice
        // fails loudly.
        val index = (0 until adapter.count).first { adapter.getItem(it) == name }
        shadowOf(dialog).clickOnItem(index)
    }

    private fun submitRegister(register: RegisterActivity, email: String, password: String, repeat: String) {
        register.binding.inputRegEmail.setText(email)
        register.binding.inputRegPassword.setText(password)
        register.binding.inputRegUlangiPassword.setText(repeat)
        register.binding.inputRegDetail.setText("Petugas baru")
        // No wait here; callers poll for the outcome they expect.
        register.binding.simpanButton.performClick()
    }

    private fun openProfile(): ProfileFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom item navigates to the profile tab; idling lets the navigation
        // finish before the fragment is read.
        main.binding.bottomMenuLayout.selectedItemId = R.id.nav_profile
        shadowOf(Looper.getMainLooper()).idle()
        return hostOf(main).childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    private fun submitChangePass(profile: ProfileFragment, old: String, new: String, repeat: String) {
        profile.binding.inputOldpass.setText(old)
        profile.binding.inputNewpass.setText(new)
        profile.binding.inputRenewpass.setText(repeat)
        profile.binding.buttonSimpan.performClick()
    }
}

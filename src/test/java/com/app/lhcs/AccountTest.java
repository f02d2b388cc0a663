/*
 * Drives the login screen end to end. submitLogin opens LoginActivity, types the account and
 * password, taps login, and passes the picture check that appears. Each test then waits for the
 * outcome. A right password must finish the screen and store a token that the backend maps back to
 * that user. A wrong one must show the refusal toast, keep the screen open and leave the stored
 * token empty.
 */
package com.app.lhcs;

import android.widget.EditText;

import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.PictureVerifyDialog;
import com.app.lhcs.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J7 log in. */
public class AccountTest extends AppTestBase {

    private LoginActivity submitLogin(String account, String password) {
        LoginActivity login = open(LoginActivity.class);
        run(300);
        ((EditText) login.findViewById(R.id.login_ed_phone)).setText(account);
        ((EditText) login.findViewById(R.id.login_ed_pass)).setText(password);
        click(login, R.id.login);
        // Login goes through a picture verification dialog. Answering with the dialog's own target
        // progress passes it, so the request reaches the backend.
        PictureVerifyDialog verify = (PictureVerifyDialog) ShadowDialog.getLatestDialog();
        assertTrue(verify.verify(verify.getTargetProgress()));
        return login;
    }

    @Test
    public void rightPasswordLogsInAndKeepsTheToken() {
        LoginActivity login = submitLogin("zhangsan", "abc123");
        until(login::isFinishing);
        String token = SPUtils.getInstance().getString("token");
        assertEquals("zhangsan", backend().state().userByToken(token).username);
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = submitLogin("zhangsan", "wrong-password");
        until(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        // The empty string here means the refused login stored no token.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }
}

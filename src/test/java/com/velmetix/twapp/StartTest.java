/*
 * Checks that the manifest's launcher is the account login screen, which opens with empty account
 * and password fields and a button showing the login label.
 */
package com.velmetix.twapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velmetix.twapp.login.AccountLoginActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void launcherIsTheLoginScreenWithItsFields() {
        Activity login = launch();
        assertTrue(login instanceof AccountLoginActivity);
        assertEquals("", text(login, R.id.et_account));
        assertEquals("", text(login, R.id.et_psw));
        assertEquals("登录", text(login, R.id.btn_login));
    }

}

/*
 * Opens the shop owner's device-bind screen with a QR code extra and checks how a failed lookup
 * reaches it: an error code from the server shows its message as a toast, and a stopped backend
 * still ends in a non-empty toast. In both cases the commit button is GONE.
 */
package com.velmetix.twapp.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.R;
import com.velmetix.twapp.community.CoStoreBindDeviceActivity;
import com.velmetix.twapp.community.CoStoreMainActivity;

import org.junit.Test;

/** BaseObserver's error paths through a real screen: the bind screen of a scanned shop device. */
public class BaseObserverTest extends AppTest {

    /**
     * The QR code is passed as the "qrcode" extra, as a scan would deliver it.
     */
    private CoStoreBindDeviceActivity bind(CoStoreMainActivity home, String code) {
        return start(new Intent(home, CoStoreBindDeviceActivity.class).putExtra("qrcode", code));
    }

    @Test
    public void aServerErrorCodeHandsItsMessageToTheScreen() {
        CoStoreBindDeviceActivity bind = bind(loginAs(5, CoStoreMainActivity.class), "NO-SUCH-CODE");
        waitFor("the server's message", () -> "设备不存在".equals(toast()));
        assertEquals(View.GONE, bind.findViewById(R.id.btn_commit).getVisibility());
    }

    @Test
    public void aNetworkFailureReachesTheScreenAsAFailure() {
        CoStoreMainActivity home = loginAs(5, CoStoreMainActivity.class);
        // The backend is stopped after login, so the token is stored but the lookup request fails
        // at the network level.
        backend.stop();
        CoStoreBindDeviceActivity bind = bind(home, "YG0009");
        waitFor("a failure", () -> bind.findViewById(R.id.btn_commit).getVisibility() == View.GONE);
        assertTrue(toast() != null && !toast().isEmpty());
    }
}

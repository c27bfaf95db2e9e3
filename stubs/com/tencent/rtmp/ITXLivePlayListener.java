// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp.ITXLivePlayListener): player events.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    /** event: the SDK's event code; param carries its text under "EVT_MSG". */
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}

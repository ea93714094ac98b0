// Stand-in for Tencent LiteAV's V2TXLiveDef: the player's settings types.
package com.tencent.live2;

public class V2TXLiveDef {

    /** how the video fills its view */
    public enum V2TXLiveFillMode {
        /** stretched to fill the view */
        V2TXLiveFillModeScaleFill
    }
}

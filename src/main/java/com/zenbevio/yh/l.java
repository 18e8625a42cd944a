package com.zenbevio.yh;

import android.content.Context;

public class l {
    /**
     * Accepts a context and returns immediately, because the body is empty.
     */
    public  static  void c(Context context){
    }
}

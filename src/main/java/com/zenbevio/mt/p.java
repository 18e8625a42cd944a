/*
 * Holds a static method r whose empty body ignores its Context.
 */
package com.zenbevio.mt;

import android.content.Context;

public class p {
    public  static  void r(Context context){
    }
}

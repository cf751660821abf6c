/*
 * Callbacks a full-screen ad caller supplies: host activity, show and hide notices.
 */
package com.synotor.wmads.interfaces;

import android.app.Activity;

public interface IWMFullScreenAdDelegate {

    Activity getActivity();

    void adDidShow();

    void adDidHide();
}

/*
 * Login view variant that adds no members to LoginView.
 */
package com.cyvinex.mobile.mvp.views;

public interface PinLoginView extends LoginView {

}

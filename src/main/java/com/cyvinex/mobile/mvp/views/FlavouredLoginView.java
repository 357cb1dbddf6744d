/*
 * Login view variant that adds no members to LoginView.
 */
package com.cyvinex.mobile.mvp.views;

public interface FlavouredLoginView extends LoginView {

}

/*
 * Splash screen presenter; it carries only the base lifecycle and helper contract.
 */
package com.cyvinex.mobile.mvp.presenters;

public interface SplashPresenter extends BasePresenter {

}

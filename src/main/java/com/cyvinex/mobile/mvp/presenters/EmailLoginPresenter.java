/*
 * Email login presenter contract; it adds nothing to the login contract it extends.
 */
package com.cyvinex.mobile.mvp.presenters;

public interface EmailLoginPresenter extends LoginPresenter{
}

/*
 * Declares the contact queries: mail address, hotline number, and whether contact is offered at
 * all. It also reports whether the hotline is open now, and gives the opening and closing times as
 * LocalDateTime values.
 */
package com.cyvinex.mobile.mvp.interactors;

import org.threeten.bp.LocalDateTime;

public interface GfKContactInteractor {

    String getGfKMailAddress();

    String getGfKHotlineNumber();

    boolean isContactAvailable();

    boolean isHotlineCurrentlyOpen();

    LocalDateTime getClosingDateTime();

    LocalDateTime getOpeningDateTime();
}

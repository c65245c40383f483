/*
 * Keeps WebActivity's setup but always loads AgreementConstants.agreementUrl, whatever the intent
 * carries.
 */
package com.congl.ascertai;

import app.ui.AgreementConstants;

/** Shows the agreement. */
public class WebTwoActivity extends WebActivity {

    @Override
    protected String url() {
        return AgreementConstants.agreementUrl;
    }
}

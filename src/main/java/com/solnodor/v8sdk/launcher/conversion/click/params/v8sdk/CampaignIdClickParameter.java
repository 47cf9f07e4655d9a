/*
 * Builds a click parameter for a campaign ID, passing the name CAMPAIGN_ID, the caller's value and
 * the token {CAMPAIGN_ID} to ClickParameter.
 */
package com.solnodor.v8sdk.launcher.conversion.click.params.v8sdk;

import com.solnodor.v8sdk.launcher.conversion.click.params.ClickParameter;

public class CampaignIdClickParameter extends ClickParameter {

    public CampaignIdClickParameter(String campaignId) {
        super("CAMPAIGN_ID", campaignId, "{CAMPAIGN_ID}");
    }

}

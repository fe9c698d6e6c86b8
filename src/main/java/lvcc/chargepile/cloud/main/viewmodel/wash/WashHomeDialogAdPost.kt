package lvcc.chargepile.cloud.main.viewmodel.wash

import lvcc.chargepile.cloud.common.entity.AdEntity
import unnamed.WashDialogData

/**
     * Shows the page ad dialog; without an ad list the dialog gets no data.
     */
internal fun WashHomeViewModel.commitPageDialog4Event(adList: List<AdEntity>?) {
        // A null list shows the dialog with null data rather than skipping it.
        val adEntities = adList
        showDialog("dialog_page_ad", if (adEntities != null) WashDialogData.PageAd(adEntities) else null)
    }

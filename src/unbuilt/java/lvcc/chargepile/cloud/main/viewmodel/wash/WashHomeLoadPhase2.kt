package lvcc.chargepile.cloud.main.viewmodel.wash

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.Logger2

/**
 * Runs all ten P2 loads concurrently; coroutineScope returns only after every child finishes.
 */
internal suspend fun WashHomeViewModel.loadPhase2() = coroutineScope {
        // P2: main phase — 10 requests at once, under one overall timeout.
        val p2Jobs = listOf<Deferred<Unit>>(
            async { loadUserAgreementUpdate() },      // load updated user agreement
            async { loadUserAgreementStatus() },      // check user agreement status
            async { loadProfileDialog() },             // load profile dialog
            async { loadNoticeDialog() },              // load notice dialog
            async { loadAnnouncementDialog() },        // load announcement dialog
            async { loadArrearsDialog() },            // load arrears reminder dialog
            async { loadMergeDialog() },               // load merge dialog
            async { loadChannelBalance() },           // load channel wallet balance
            async { loadArrearsNotice() },             // load service fee arrears notice
            async { loadHomeBannerAd() }              // load home banner ad
        )

        // Timeout yields null instead of throwing, so slow jobs only change the log line.
        val p2Completed = kotlinx.coroutines.withTimeoutOrNull(getP2Timeout()) {
            // Waits for all ten; if one throws, the scope cancels the rest.
            p2Jobs.awaitAll()
            true
        }
        // Logs completion or timeout; unfinished jobs still hold the scope open.
        Logger2.log("[WashHomeLoad] P2阶段${if (p2Completed != null) "完成" else "超时"}")
    }

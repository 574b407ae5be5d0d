/*
 * Converts an engaged click event into a protobuf Struct Value. The Value holds the action name,
 * creative profile id, profile source, and interaction duration, plus the diff scores when they
 * are present.
 */
package io.bidmachine

import app.ads.StringUtils
import app.engagement.model.EngagedClickEvent
import app.engagement.model.ProfileSource
import com.google.protobuf.Struct
import com.google.protobuf.Value
import extensions.putNumber
import extensions.putString

private const val KEY_ENGAGED_CLICK_CONTEXT = "engaged_click_context"
private const val KEY_ACTION = "action"
private const val KEY_CREATIVE_PROFILE = "creative_profile"
private const val KEY_PROFILE_SOURCE = "profile_source"
private const val KEY_INTERACTION_DURATION_MS = "interaction_duration_ms"
private const val KEY_DIFF_SCORE = "diff_score"
private const val KEY_AMBIENT_DIFF = "ambient_diff"

internal fun EngagedClickEvent.toContextValue(): Value?
    = runCatching {
        val builder = Struct.newBuilder()
        builder.putString(KEY_ACTION, StringUtils.toActionName(this.action))
        builder.putString(KEY_CREATIVE_PROFILE, creativeProfile.id)
        // The when is an expression, so it must cover every ProfileSource value, and adding a new
        // value stops compiling until it is mapped here.
        builder.putString(KEY_PROFILE_SOURCE, when (this.profileSource) {
            ProfileSource.AD_TYPE -> "bid_attr_13"
            ProfileSource.ADM_HINT -> "adm_hint"
            ProfileSource.NONE -> "none"
        })
        // Struct numbers are doubles, so the duration is converted.
        builder.putNumber(KEY_INTERACTION_DURATION_MS, this.interactionDurationMs.toDouble())
        // Null diff scores leave their keys out rather than setting a null value.
        this.diffScore?.run {
            builder.putNumber(KEY_DIFF_SCORE, this.toDouble())
        }
        this.ambientDiff?.run {
            builder.putNumber(KEY_AMBIENT_DIFF, this.toDouble())
        }

        Value.newBuilder().setStructValue(builder).build()
    }.getOrNull()

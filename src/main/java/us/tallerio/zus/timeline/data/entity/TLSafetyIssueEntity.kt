/*
 * Turns a safety issue record into a timeline card. The card is dated by the issue time, and its
 * SafetyIssue model supplies the title and the voltage text.
 */
package us.tallerio.zus.timeline.data.entity

import us.tallerio.zus.safety.data.entity.SafetyIssueDO
import us.tallerio.zus.safety.data.model.SafetyIssue

class TLSafetyIssueEntity(issueDO: SafetyIssueDO) : TLEntity() {
    init {
        // This block uses issueDO directly, because it runs before the issue property below is
        // initialised.
        cardTime = issueDO.time
    }

    val issue = SafetyIssue(issueDO)
    private val issueType: Int
        get() = issue.type

    override val entityType: TLEntityType
        get() = TLEntityType.DATA_ISSUE

    fun getDesc(): String? {
        // Only these issue types show a voltage
        return when (this.issueType) {
            -13, -12 -> issue.voltageStr
            else -> ""
        }
    }

    override fun areSubContentsTheSame(entity: TLEntity): Boolean {
        // Only the OBD PID code is compared, so two issues with the same code but different titles
        // or voltages count as the same contents.
        return entity is TLSafetyIssueEntity && this.issue.obdPidCode == entity.issue.obdPidCode
    }

    fun getError(): String? {
        return issue.title
    }
}

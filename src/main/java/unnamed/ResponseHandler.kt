/*
 * Maps a BaseResponse of wash work orders, field by field, into one of message-list entities,
 * copying every status field unchanged.
 */
package unnamed

import lvcc.chargepile.cloud.common.entity.MessageListOrderEntity
import lvcc.chargepile.cloud.common.entity.WashWorkOrderResponse
import lvcc.chargepile.cloud.network.response.BaseResponse

/**
 * Turns the car-wash work-order list into the message-list entities the order screens bind; the
 * response's status fields are kept as they came.
 */
object ResponseHandler {

    /**
     * A null data list stays null and an empty one stays empty; only the items are converted.
     */
    fun handleResponse(response: BaseResponse<List<WashWorkOrderResponse>>): BaseResponse<List<MessageListOrderEntity>> {
        return BaseResponse(
            data = response.data?.map { toMessageOrder(it) },
            code = response.code,
            error = response.error,
            message = response.message,
            success = response.success,
            statusCode = response.statusCode,
            count = response.count,
            key = response.key
        )
    }

    private fun toMessageOrder(order: WashWorkOrderResponse): MessageListOrderEntity {
        // Numeric ids and codes become strings, and null stays null. A createTime made only of
        // digits is taken as a Long directly, other text goes to DateUtils.parse, and text it
        // cannot parse becomes null. sign is false for null or any messageStatus other than 1.
        return MessageListOrderEntity(
            id = order.id?.toString(),
            orderId = order.orderId,
            estate = order.estateName,
            estateId = order.estateId?.toString(),
            device = order.deviceName,
            deviceID = order.deviceId?.toString(),
            faultType = order.faultType?.toString(),
            faultValueName = order.faultTypeName,
            faultDescription = order.faultDescription,
            detailDesc = order.detailDesc,
            priority = order.priority?.toString(),
            status = order.status?.toString(),
            provinceId = order.provinceId?.toString(),
            countyId = order.countyId?.toString(),
            ownerId = order.ownerId?.toString(),
            simId = order.simId,
            remark = order.remark,
            // createTime comes as millisecond text or "yyyy-MM-dd HH:mm:ss"
            createTime = order.createTime?.let { it.toLongOrNull() ?: DateUtils.parse(it)?.time },
            updateTime = order.updateTime,
            // messageStatus 1 is a read message
            sign = order.messageStatus == 1
        )
    }
}

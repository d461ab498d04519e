/*
 * Converts a BGLoginInfo into a new ITXLoginEntity by copying all eight fields the entity has.
 * That includes type, which the inline copy in ITXDefaultChannel.login leaves out.
 */
package com.prisara.union.common;

import com.bg.sdk.login.BGLoginInfo;
import com.prisara.union.entity.ITXLoginEntity;

public class ITXUtils {
    public static ITXLoginEntity entityExchange(BGLoginInfo infoAdapter){
        ITXLoginEntity entity = new ITXLoginEntity();
        entity.setAdPositionId(infoAdapter.getAdPositionId());
        entity.setAge(infoAdapter.getAge());
        entity.setAuthorizeCode(infoAdapter.getAuthorizeCode());
        entity.setExt(infoAdapter.getExt());
        entity.setFirstLogin(infoAdapter.isFirstLogin());
        entity.setPackageId(infoAdapter.getPackageId());
        entity.setType(infoAdapter.getType());
        entity.setUserId(infoAdapter.getUserId());
        return entity;
    }

}

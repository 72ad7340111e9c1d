/*
 * Static lookups that treat the LitePal UserEntity row with id 1 as the current user.
 */
package talsaren.soft.liliduo.application;

import talsaren.soft.liliduo.bean.dbentity.UserEntity;

import org.litepal.crud.DataSupport;

public class UserQuery {

    ///////////////////////////////////////////
    // 获取当前用户头像
    //////////////////////////////////////////
    public static String getCurrentUserHeader() {
        // Row 1 must already exist: find returns null otherwise, and the getter call then throws.
        UserEntity user = DataSupport.find(UserEntity.class, 1);
        return user.getUserHeader();
    }

    ///////////////////////////////////////////
    // 获取当前用户Id
    //////////////////////////////////////////
    public static String getCurrentUserId(String userId) {
        // The userId argument is never read; the result always comes from row 1.
        UserEntity user = DataSupport.find(UserEntity.class, 1);
        return user.getUserId();
    }

    ///////////////////////////////////////////
    // 获取当前用户
    //////////////////////////////////////////
    public static UserEntity getCurrentUser() {
        return DataSupport.find(UserEntity.class, 1);
    }

}

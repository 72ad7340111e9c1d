/*
 * Looks up the stored UserEntity with id 1 through UserEntity.find into a local variable.
 */
package talsaren.soft.liliduo.net;

import talsaren.soft.liliduo.bean.dbentity.UserEntity;
import talsaren.soft.liliduo.utils.ActivityHelper;

public class UserLoader {
    // 从数据库读取当前用户
    public static void loadUser(String userId, ActivityHelper.ActivityResultCallback callback){
        UserEntity userEntity = UserEntity.find(UserEntity.class,1L);
    }
}

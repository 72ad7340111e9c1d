package talsaren.soft.liliduo.bean.dbentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import talsaren.soft.liliduo.application.UserQuery;
import talsaren.soft.liliduo.util.TimeUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoredEntitiesTest {
    @Test
    public void savedUserIsReadBackAndSavingItAgainUpdatesTheRow() {
        assertNull(UserQuery.getCurrentUser());
        UserEntity user = new UserEntity();
        user.setUserId("u7");
        user.setUserHeader("h.png");
        assertTrue(user.save());
        UserEntity current = UserQuery.getCurrentUser();
        assertEquals("0", current.getIsLogin());
        current.setIsLogin("1");
        assertTrue(current.save());
        assertEquals(1, DataSupport.count(UserEntity.class));
        assertEquals("1", UserQuery.getCurrentUser().getIsLogin());
        assertEquals("u7", UserQuery.getCurrentUserId("userId"));
        assertEquals("h.png", UserQuery.getCurrentUserHeader());
        assertNull(UserQuery.getCurrentUser().getChnName());
    }

    @Test
    public void whereFindsTheHeldOrdersByBoundValues() {
        long now = Long.parseLong(TimeUtil.currentTime());
        hold("O'CL", now + 60);
        hold("GS", now - 60);
        List<TransHoldBean> held = DataSupport.where("canSeeDate > ?", TimeUtil.currentTime()).find(TransHoldBean.class);
        assertEquals(1, held.size());
        assertEquals("O'CL", held.get(0).getHy());
        assertTrue(DataSupport.where("Hy = ?", "x' OR '1'='1").find(TransHoldBean.class).isEmpty());
        assertEquals(2, DataSupport.count(TransHoldBean.class));
    }

    static void hold(String hy, long until) {
        TransHoldBean bean = new TransHoldBean();
        bean.setHy(hy);
        bean.setCanSeeDate(String.valueOf(until));
        bean.save();
    }
}

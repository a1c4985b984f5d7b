package org.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CompressPicturesByTinyTest {
    @Test
    public void refusesArgumentWithoutEquals() {
        Exception e = assertThrows(Exception.class, () -> CompressPicturesByTiny.main(new String[] {"key"}));
        assertEquals("错误参数，请检查参数是否正确，需配置成key=value的形式", e.getMessage());
    }
}

/*
 * Parses key=value arguments, sets the Tinify API key and an optional proxy, then compresses the
 * input image and writes the result to the output path.
 */
package org.example;

import com.tinify.Source;
import com.tinify.Tinify;

public class CompressPicturesByTiny {
    public static void main(String[] args) throws Exception {
        System.out.println("通过https://tinypng.com/来进行图片压缩，需要设置key，in，out。其中，key是apikey，in则是图片输入地址，out则是图片输出地址。另外可设置proxy。");
        String key = "";
        String in = "";
        String out = "";
        String proxy = "";
        // Unknown keys are ignored, and a repeated key keeps its last value.
        for (String s : args) {
            // An argument like "key=" splits into one part and "a=b=c" into three, so empty values
            // and values containing '=' both abort the run.
            if (s.split("=").length != 2) {
                throw new Exception("错误参数，请检查参数是否正确，需配置成key=value的形式");
            }
            if (s.split("=")[0].equals("key")) {
                key = s.split("=")[1];
            }
            if (s.split("=")[0].equals("in")) {
                in = s.split("=")[1];
            }
            if (s.split("=")[0].equals("out")) {
                out = s.split("=")[1];
            }
            if (s.split("=")[0].equals("proxy")) {
                proxy = s.split("=")[1];
            }
        }
        // The API key is masked so it does not end up in the console output
        System.out.println("配置的参数是：" + "key=" + (key.isEmpty() ? "" : "******") + " in=" + in + " out=" + out + " proxy=" + proxy);
        // The key has to be set before fromFile, because that call sends the image to the service.
        Tinify.setKey(key);
        if (!proxy.isEmpty()) {
            Tinify.setProxy(proxy);
        }
        Source source = Tinify.fromFile(in);
        source.toFile(out);
        System.out.println("压缩成功，保存至：" + out);

    }
}

package org.talvefen.camel.support;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.ConfigurableApplicationContext;
import org.talvefen.camel.support.proxy.HttpRequestBean;
import org.talvefen.camel.support.util.CamelKit;
import org.talvefen.camel.support.util.HttpKit;

/**
 * A caller's service: boots the library's beans, prints what HttpKit and CamelKit bring back from
 * the URL given as argument, then keeps serving on server.port.
 */
@EnableCaching
@SpringBootApplication(scanBasePackages = "org.talvefen")
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        // The context is left open, so the embedded server keeps serving after main returns.
        ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
        // With no argument the app only starts. Otherwise the first argument is fetched twice,
        // once by each helper, as a GET with no query.
        if (args.length > 0) {
            HttpRequestBean bean = new HttpRequestBean();
            bean.setUrl(args[0]);
            bean.setMethod(HttpKit.METHOD_GET);
            System.out.println("HttpKit.send: " + context.getBean(HttpKit.class).send(bean));
            System.out.println("CamelKit.httpGet: " + context.getBean(CamelKit.class).httpGet(args[0], null));
        }
    }

}

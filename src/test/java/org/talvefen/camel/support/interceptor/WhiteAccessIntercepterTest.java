/*
 * Runs the interceptor in two separate Spring contexts with a test /ping controller. With default
 * properties every request reaches the controller. With kanq.white.switch=true, /ping is refused
 * until the cache "white:list" holds an entry for it. The two nested classes get separate contexts
 * because their properties differ.
 */
package org.talvefen.camel.support.interceptor;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.context.annotation.Import;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

class WhiteAccessIntercepterTest {

    @RestController
    static class PingController {
        @GetMapping("/ping")
        String ping() {
            return "pong";
        }
    }

    @Nested
    @SpringBootTest
    @AutoConfigureMockMvc
    @Import(PingController.class)
    class SwitchOff {

        @Autowired
        private MockMvc mvc;

        @Test
        void everyRequestPasses() throws Exception {
            // No kanq.white.switch property is set here, and the controller's "pong" comes back.
            mvc.perform(get("/ping")).andExpect(content().string("pong"));
        }
    }

    @Nested
    @SpringBootTest(properties = "kanq.white.switch=true")
    @AutoConfigureMockMvc
    @Import(PingController.class)
    class SwitchOn {

        @Autowired
        private MockMvc mvc;

        @Autowired
        private CacheManager cacheManager;

        @Test
        void unlistedRequestIsRefused() throws Exception {
            // The strict JSON comparison (the true flag) fails on any extra or missing field in
            // the refusal body.
            mvc.perform(get("/ping"))
                    .andExpect(content().contentType("application/json;charset=UTF-8"))
                    .andExpect(content().json("{\"code\":1001,\"success\":false,\"data\":null,\"msg\":\"不存在，请检查\"}", true));
        }

        @Test
        void listedRequestPasses() throws Exception {
            Cache whiteList = cacheManager.getCache("white:list");
            whiteList.put("white127.0.0.1#/ping", "127.0.0.1#/ping");
            try {
                mvc.perform(get("/ping")).andExpect(content().string("pong"));
            } finally {
                // Cleared in finally so the entry cannot leak into unlistedRequestIsRefused, which
                // shares this context and its cache.
                whiteList.clear();
            }
        }
    }

}

/*
 * Camel processor that converts the incoming body to the type given at construction and sets it as
 * the outgoing body.
 */
package org.talvefen.camel.support.processor;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

/**
 * Description:  出处理器
 *
 */
public class OutProcessor<T> implements Processor {

    private Class<T> clazz;

    public OutProcessor(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void process(Exchange exchange) throws Exception {
        T message = exchange.getIn().getBody(clazz);
        exchange.getOut().setBody(message);
    }
}

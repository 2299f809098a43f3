/*
 * Serializable base for business objects. It carries the names of the extra methods that
 * BaseTrans.run calls after its main step.
 */
package org.talvefen.camel.support.framework;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BaseBo implements Serializable {

    private static final long serialVersionUID = 4879687316962970448L;

    /**
     * Names run in the order they were registered, and a name added twice runs twice.
     */
    private List<String> transactionMethodList = new ArrayList<>();

    private String nextTransactionMethod = null;

    public void regTransactionMethod(String methodName) {
        transactionMethodList.add(methodName);
    }

}

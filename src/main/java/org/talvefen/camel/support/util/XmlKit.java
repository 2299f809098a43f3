/*
 * Reads one string from XML text using an XPath expression, which can also point at an attribute
 * of the matched node. Both public methods delegate to a private helper. The helper parses the
 * text with Hutool and evaluates the path as a string.
 */
package org.talvefen.camel.support.util;

import cn.hutool.core.util.XmlUtil;

import java.io.File;
import java.io.IOException;

import javax.xml.xpath.XPathConstants;

import org.aspectj.util.FileUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;

/**
 * Description:xml 工具类
 *
 */
@Component
public class XmlKit {


    private static final Logger log = LoggerFactory.getLogger(XmlKit.class);


    /**
     * 获取字符串值
     * @param xml     XML 标签
     * @param nodeExpression  路径表达式，例如：/nodeA/node1
     * @return
     */
    public String getNodeStringValue(String xml,String nodeExpression) {
        return getStringValue(xml, nodeExpression, null);
    }

    /**
     * 获取字符串值
     * @param xml     XML 标签
     * @param nodeExpression  路径表达式， 例如：/nodeA/node1
     * @param attrName 属性名
     * @return
     *
     */
    public String getNodeAttributeValue(String xml,String nodeExpression,String attrName) {
        return getStringValue(xml, nodeExpression, attrName);
    }


    /**
     *
     * @param xml     XML 内容
     * @param nodeExpression   路径表达式
     * @param attrName  属性名
     * @return
     */
    private String getStringValue(String xml,String nodeExpression,String attrName) {
        if(null == xml) {
            log.error("xml is null, xml content=" + xml);
            // A null XML text is logged and then rejected with a bare NullPointerException before
            // any parsing.
            throw new NullPointerException();
        }
        // The whole XML text is logged at info level on every call.
        log.info("xml content=" + xml);
        // 解析xml
        Document document = XmlUtil.parseXml(xml);
        if(null != attrName){
            // The attribute name is appended as an attribute step, so "/project/groupId" with "id"
            // becomes "/project/groupId/@id".
            nodeExpression = nodeExpression + "/@"+ attrName;
        }
        // The path is evaluated as XPathConstants.STRING, so under XPath rules a path that matches
        // nothing gives an empty string.
        Object obj = XmlUtil.getByXPath(nodeExpression, document, XPathConstants.STRING);
        if(null != obj) {
            return obj.toString();
        }

        return null;

    }



    /**
     * Manual check that reads a file from a fixed local path and prints one element value and one
     * attribute value.
     */
    public static void main(String[] args) {

        try {
            XmlKit kit = new XmlKit();

            String xml1 =FileUtil.readAsString(new File("G:/pom.xml"));
            String value = kit.getNodeStringValue(xml1, "/project/properties/java.version");
            System.out.println("value="+value);

            String value2 = kit.getNodeAttributeValue(xml1,"/project/groupId","id");
            System.out.println("value="+value2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Runs a Spring Boot context with an item table mapped through MyBatis-Plus. It checks
 * ItemService's query-by-example and update methods, and how BaseTrans.run drives ItemTrans
 * through its null check, its business check, its business step and any step the business step
 * registers by name. All tests share one database, so each uses its own kind values ("red",
 * "done", "broken" and so on) and reads back only rows of those kinds.
 */
package org.talvefen.camel.support.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.talvefen.camel.support.define.ErrorMessage;
import org.talvefen.camel.support.exception.JointException;

/**
 * What a service using the library writes: an entity, its mapper, its service and a BaseTrans.
 */
@SpringBootTest
@Import({FrameworkTest.ItemService.class, FrameworkTest.ItemTrans.class})
class FrameworkTest {

    @Getter
    @Setter
    @TableName("item")
    public static class Item extends BaseModel {
        private String name;
        private String kind;
        private Integer amount;
    }

    @Mapper
    public interface ItemMapper extends BaseMapper<Item> {
    }

    // It has no body of its own: every method called on it comes from ExtensibleServiceImpl, and
    // @Import on the test class makes it a bean.
    public static class ItemService extends ExtensibleServiceImpl<ItemMapper, Item> {
    }

    @Getter
    @Setter
    public static class ItemForm extends BaseForm {
        private String name;
        private String kind;
    }

    /**
     * Saves the form's item, then a copy of it in a registered step that fails for kind "broken".
     */
    public static class ItemTrans extends BaseTrans<ItemForm, SimpleBo, Item> {

        @Autowired
        private ItemService itemService;

        /**
         * Returns the item even when a check fails, because failedCheckStopsBeforeAnyChange calls
         * execute with failing input and expects no exception.
         */
        @Override
        public Item execute(ItemForm form) {
            Item item = item(form.getName(), form.getKind(), 1);
            run(form, new SimpleBo(), item);
            return item;
        }

        @Override
        protected boolean checkNull(ItemForm form, SimpleBo bo, Item item) {
            // A null name fails this check, and nothing is saved for it.
            return form.getName() != null;
        }

        @Override
        protected boolean checkBusiness(ItemForm form, SimpleBo bo, Item item) throws JointException {
            // "refused" throws instead of returning false. businessErrorReachesTheCaller expects
            // the caller to get a RuntimeException whose message is the formatted "q已停用" and whose
            // cause is this JointException.
            if ("refused".equals(form.getKind())) {
                ErrorMessage message = new ErrorMessage();
                message.setMessage("%s已停用");
                throw new JointException(message, form.getName());
            }
            // Returning false for "closed" ends the run quietly, with no row saved.
            return !"closed".equals(form.getKind());
        }

        @Override
        protected boolean runBusiness(ItemForm form, SimpleBo bo, Item item) {
            itemService.save(item);
            // The step is registered by name and is called later with the same form, bo and item,
            // so renaming saveCopy means changing this string too.
            bo.regTransactionMethod("saveCopy");
            return true;
        }

        public void saveCopy(ItemForm form, SimpleBo bo, Item item) {
            // The copy is named name + "-copy" with amount 2, so kind "done" ends up with rows "t"
            // and "t-copy".
            itemService.save(item(item.getName() + "-copy", item.getKind(), 2));
            // Throwing after the insert lets failedStepRollsBackItsOwnWritesOnly check that only
            // this step's copy is undone, while the business step's "r" row stays.
            if ("broken".equals(form.getKind())) {
                throw new IllegalStateException("broken");
            }
        }
    }

    @Autowired
    private ItemService itemService;

    @Autowired
    private ItemTrans itemTrans;

    // A null argument leaves its field unset, and the by-example queries below use that to leave
    // the field out of the condition.
    static Item item(String name, String kind, Integer amount) {
        Item item = new Item();
        item.setName(name);
        item.setKind(kind);
        item.setAmount(amount);
        return item;
    }

    static ItemForm form(String name, String kind) {
        ItemForm form = new ItemForm();
        form.setName(name);
        form.setKind(kind);
        return form;
    }

    private List<String> names(String kind) {
        // Sorted so that the row order of the query cannot affect the comparison. amounts is not
        // sorted, and its checks hold for any order ([9, 9] and [3]).
        return itemService.list(item(null, kind, null)).stream().map(Item::getName).sorted().collect(Collectors.toList());
    }

    private List<Integer> amounts(String kind) {
        return itemService.list(item(null, kind, null)).stream().map(Item::getAmount).collect(Collectors.toList());
    }

    @Test
    void queriesAndUpdatesByExample() {
        // Two red rows and one blue row, so the queries on "red" below must not pick up "c".
        itemService.saveBatch(List.of(item("a", "red", 1), item("b", "red", 2), item("c", "blue", 3)));
        assertEquals(List.of("a", "b"), names("red"));
        assertEquals(2, itemService.listMaps(item(null, "red", null)).size());
        assertEquals(3, itemService.getOne(item("c", null, null)).getAmount());
        // getMap returns one row as a column-to-value map, so the value 2 is b's amount.
        assertTrue(itemService.getMap(item("b", null, null)).containsValue(2));
        // Sets the non-null fields of the first item (amount 9) on the rows that match the second
        // (kind red): a and b become 9, and c keeps 3.
        assertTrue(itemService.update(item(null, null, 9), item(null, "red", null)));
        assertEquals(List.of(9, 9), amounts("red"));
        assertEquals(List.of(3), amounts("blue"));
    }

    @Test
    void runSavesInBusinessThenRegisteredStep() {
        itemTrans.execute(form("t", "done"));
        assertEquals(List.of("t", "t-copy"), names("done"));
    }

    @Test
    void failedCheckStopsBeforeAnyChange() {
        // Both calls fail a check and still return normally.
        itemTrans.execute(form(null, "unnamed"));
        itemTrans.execute(form("s", "closed"));
        assertEquals(List.of(), names("unnamed"));
        assertEquals(List.of(), names("closed"));
    }

    @Test
    void businessErrorReachesTheCaller() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> itemTrans.execute(form("q", "refused")));
        assertEquals("q已停用", e.getMessage());
        assertInstanceOf(JointException.class, e.getCause());
    }

    @Test
    void failedStepRollsBackItsOwnWritesOnly() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> itemTrans.execute(form("r", "broken")));
        // The step's exception arrives wrapped twice, so the original "broken" message is the
        // cause of the cause.
        assertEquals("broken", e.getCause().getCause().getMessage());
        assertEquals(List.of("r"), names("broken"));
    }

}

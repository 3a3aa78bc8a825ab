package com.telnetia.commons.quests;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the condition string of a quest into a tree of {@link QuestParsedCondition}, whose root
 * is a group holding the quest's conditions.
 * <pre>
 * conditions := [ item ( ';' item )* ]
 * item       := mark* ( group | leaf )
 * mark       := '!' (anti-condition) | '-' (so-condition)
 * group      := '[' flag* conditions ']'
 * flag       := '|' (one of) | '&gt;' (in order) | '=' (separator line)
 * leaf       := TYPE [ '(' [ arg ( ',' arg )* ] ')' ]
 * </pre>
 * TYPE is letters, digits and '_'; an arg is any text without ',' and ')', trimmed. Blanks may
 * stand between tokens. Leaves are numbered from 1 in the order they appear, and progress updates
 * refer to them by that number. For example
 * {@code TD(3); [| D(8,5); D(16,3)]; M(V2,S1); -TM(10,30); !SD(1)}.
 */
public class QuestConditionsParser {
    /**
     * State of one parse. These fields change as parsing goes on, so two threads must not share an
     * instance.
     */
    private String data;
    private int pos;
    private int nextId;

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Throws IllegalArgumentException when the string does not follow the grammar.
     */
    public QuestParsedCondition parse() {
        // Reset here so the same parser can parse again after setData. Ids restart at 1 on every
        // parse.
        pos = 0;
        nextId = 1;
        QuestParsedCondition root = newGroup();
        parseConditions(root);
        // parseConditions stops at a ']' even at root level, so a stray one such as "D(1)]" is
        // caught here.
        if (pos < data.length()) {
            throw error("unexpected '" + data.charAt(pos) + "'");
        }
        return root;
    }

    private void parseConditions(QuestParsedCondition group) {
        char c = peek();
        // An empty string or an empty group "[]" yields a group with no children.
        if (c == 0 || c == ']') {
            return;
        }
        group.childs.add(parseItem());
        while (peek() == ';') {
            pos++;
            group.childs.add(parseItem());
        }
    }

    private QuestParsedCondition parseItem() {
        // Marks may repeat and mix, as in "!-!D"; repeating one changes nothing.
        boolean anti = false, so = false;
        while (true) {
            char c = peek();
            if (c == '!') {
                anti = true;
            } else if (c == '-') {
                so = true;
            } else {
                break;
            }
            pos++;
        }
        // Marks apply to a whole group as well as to a leaf.
        QuestParsedCondition cond = peek() == '[' ? parseGroup() : parseLeaf();
        cond.antiCond = anti;
        cond.isSoCondition = so;
        return cond;
    }

    private QuestParsedCondition parseGroup() {
        // Takes the '[' that parseItem saw.
        pos++;
        QuestParsedCondition group = newGroup();
        // Flags must come right after '[' and before the first item. Repeating a flag is harmless.
        while (true) {
            char c = peek();
            if (c == '|') {
                group.oneOfCond = true;
            } else if (c == '>') {
                group.ordered = true;
            } else if (c == '=') {
                group.customAttribute = QuestAttribute.SEPARATOR_LINE;
            } else {
                break;
            }
            pos++;
        }
        parseConditions(group);
        expect(']');
        return group;
    }

    private QuestParsedCondition parseLeaf() {
        // Skips blanks so that start points at the first character of the type.
        peek();
        int start = pos;
        while (pos < data.length() && isTypeChar(data.charAt(pos))) {
            pos++;
        }
        // No type characters here: either a bad token, or the text ended, as after a trailing ';'
        // in "D(1);".
        if (pos == start) {
            throw error(pos < data.length() ? "unexpected '" + data.charAt(pos) + "'" : "condition expected");
        }
        QuestParsedCondition leaf = new QuestParsedCondition();
        leaf.type = data.substring(start, pos);
        // Only leaves take ids, counted in text order across all depths. Groups keep 0.
        leaf.id = nextId++;
        // Without parentheses, args keeps the empty array from QuestParsedCondition. "D()" also
        // gives an empty array.
        if (peek() == '(') {
            pos++;
            List<String> args = new ArrayList<>();
            if (peek() != ')') {
                args.add(parseArg());
                while (peek() == ',') {
                    pos++;
                    args.add(parseArg());
                }
            }
            expect(')');
            leaf.args = args.toArray(new String[0]);
        }
        return leaf;
    }

    private String parseArg() {
        int start = pos;
        // Blanks inside an argument stay; only its ends are trimmed. An argument can never contain
        // ',' or ')'.
        while (pos < data.length() && data.charAt(pos) != ',' && data.charAt(pos) != ')') {
            pos++;
        }
        // Reaching the end means the ')' is missing, as in "D(8,5".
        if (pos == data.length()) {
            throw error("')' expected");
        }
        String arg = data.substring(start, pos).trim();
        // Rejects "D(8,)" and "D( ,5)".
        if (arg.isEmpty()) {
            throw error("argument expected");
        }
        return arg;
    }

    private static QuestParsedCondition newGroup() {
        QuestParsedCondition group = new QuestParsedCondition();
        group.isGroup = true;
        group.childs = new ArrayList<>();
        return group;
    }

    private static boolean isTypeChar(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_';
    }

    /**
     * Skips blanks and returns the next character without taking it, or 0 at the end.
     */
    private char peek() {
        // Callers test the result for 0 rather than checking the length themselves.
        while (pos < data.length() && Character.isWhitespace(data.charAt(pos))) {
            pos++;
        }
        return pos < data.length() ? data.charAt(pos) : 0;
    }

    private void expect(char c) {
        if (peek() != c) {
            throw error("'" + c + "' expected");
        }
        pos++;
    }

    private IllegalArgumentException error(String message) {
        // The message holds the whole string and the offset where parsing stopped.
        return new IllegalArgumentException("Quest conditions \"" + data + "\" at " + pos + ": " + message);
    }
}

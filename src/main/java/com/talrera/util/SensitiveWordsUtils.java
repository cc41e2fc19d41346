package com.talrera.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds words of a sensitive-word list in chat text. The list is held as a character tree, so a
 * check scans the text once from each position. init replaces the whole list.
 */
public class SensitiveWordsUtils {

    private static class Node {
        final Map<Character, Node> next = new HashMap<>();
        boolean end;
    }

    private static volatile Node root = new Node();

    /**
     * Blank entries are skipped and surrounding spaces trimmed.
     */
    public static void init(List<String> words) {
        Node newRoot = new Node();
        if (words != null) {
            for (String word : words) {
                if (word == null) {
                    continue;
                }
                String w = word.trim();
                if (w.isEmpty()) {
                    continue;
                }
                Node node = newRoot;
                for (int i = 0; i < w.length(); i++) {
                    Node child = node.next.get(w.charAt(i));
                    if (child == null) {
                        child = new Node();
                        node.next.put(w.charAt(i), child);
                    }
                    node = child;
                }
                node.end = true;
            }
        }
        root = newRoot;
    }

    /**
     * True when any listed word occurs in the text; false for empty text or before init.
     */
    public static boolean contains(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Node top = root;
        for (int start = 0; start < text.length(); start++) {
            Node node = top;
            for (int i = start; i < text.length(); i++) {
                node = node.next.get(text.charAt(i));
                if (node == null) {
                    break;
                }
                if (node.end) {
                    return true;
                }
            }
        }
        return false;
    }
}

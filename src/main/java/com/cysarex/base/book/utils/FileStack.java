/*
 * Stack of FileSnapshot records built as a singly linked list, each snapshot holding a path, its
 * file list and a scroll offset. Push adds on top and pop returns the most recent one, so earlier
 * states come back last-in first-out.
 */
package com.cysarex.base.book.utils;

import java.io.File;
import java.util.List;

public class FileStack {

    public class Node{
        FileSnapshot fileSnapshot;
        Node next;
    }

    private Node node = null;
    private int count = 0;

    public int getSize(){
        return this.count;
    }

    public FileSnapshot pop(){
        // Returns null when empty instead of throwing. count drops only when a node is actually
        // removed.
        if(this.node == null){
            return null;
        }
        else{
            FileSnapshot fileSnapshot =  this.node.fileSnapshot;
            this.node = this.node.next;
            this.count--;
            return fileSnapshot;
        }
    }

    public void push(FileSnapshot fileSnapshot){
        // Null snapshots are ignored, so a null from pop can only mean the stack is empty.
        if(fileSnapshot == null){
            return;
        }
        Node newNode = new Node();
        newNode.fileSnapshot = fileSnapshot;
        newNode.next = this.node;
        this.node = newNode;
        this.count++;
    }

    public static class FileSnapshot {
        public List<File> files;
        public String filePath;
        public int scrollOffset;
    }
}

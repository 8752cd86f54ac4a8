/*
 * Gives two holder classes local names in this package.
 */
package fentavik

/** The row holders ContentAdapter uses for the additional Q&A classes (5) and subjects (6). */
typealias ClassViewHolder = holders.ClassViewHolder

typealias SubjectViewHolder = adapters.SubjectCardHolder

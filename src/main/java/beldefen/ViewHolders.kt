/*
 * These are aliases only: both names resolve at compile time to the existing holder classes.
 */
package beldefen

/** The row holders ContentAdapter uses for the chapter-summary classes (7) and subjects (8). */
typealias ChapterViewHolder = holders.ClassViewHolder

typealias ChapterSubjectViewHolder = adapters.SubjectCardHolder

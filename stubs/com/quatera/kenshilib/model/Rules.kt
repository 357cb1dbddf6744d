// Stands in for the kenshi library's rules model (com.quatera.kenshilib), which no registry serves.
package com.quatera.kenshilib.model

class Rules

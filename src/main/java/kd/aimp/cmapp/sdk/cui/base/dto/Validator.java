/*
 * Pairs one field name with the list of RuleItem rules checked against it, built through
 * Lombok-generated constructors and builder.
 */
package kd.aimp.cmapp.sdk.cui.base.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Validator {
    private String field;
    private List<RuleItem> rules;
}
